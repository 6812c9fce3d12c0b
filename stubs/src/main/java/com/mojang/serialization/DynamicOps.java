// Stand-in for the game's class; not served by any registry.
package com.mojang.serialization;

import java.util.Map;

public interface DynamicOps<T> {
    T createMap(Map<String, Integer> values);
}
