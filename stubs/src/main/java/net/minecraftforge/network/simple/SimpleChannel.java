// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;


public class SimpleChannel {
    public final ResourceLocation name;
    public final String networkProtocolVersion;
    private final Predicate<String> clientAcceptedVersions;
    private final List<MessageBuilder<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String networkProtocolVersion, Predicate<String> clientAcceptedVersions) {
        this.name = name;
        this.networkProtocolVersion = networkProtocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        // Direction is ignored here; the mod loader rejects the message arriving the other way.
        return new MessageBuilder<>(type, id);
    }

    public int messageCount() {
        return messages.size();
    }

    /**
     * Encodes the message with its id, and the target's client, when it accepts this channel's
     * version, decodes it and hands it to the consumer.
     */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target is ignored: rather than sending over a connection as the mod loader does, the
        // stub decodes at once in this process.
        MessageBuilder<M> sent = (MessageBuilder<M>) messages.stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeByte(sent.id);
        sent.encoder.accept(message, buffer);
        // Tested on each send, not at connection; a refused version drops the message silently.
        if (clientAcceptedVersions.test(networkProtocolVersion)) {
            int id = buffer.readByte();
            receive(messages.stream().filter(m -> m.id == id).findFirst().orElseThrow(), buffer);
        }
    }

    private static <M> void receive(MessageBuilder<M> builder, FriendlyByteBuf buffer) {
        M message = builder.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        context.enqueueWork(() -> builder.consumer.accept(message, () -> context));
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.add(this);
        }
    }
}
