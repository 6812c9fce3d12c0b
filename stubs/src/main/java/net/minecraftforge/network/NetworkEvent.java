// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public boolean packetHandled;

        /**
         * The integrated client runs on this thread, so the work runs at once.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
