// Stand-in for NeoForge: keeps handlers by payload type.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final Map<Object, BiConsumer<Object, IPayloadContext>> TO_SERVER = new HashMap<>();

    public <T> PayloadRegistrar playToServer(Object type, Object codec, BiConsumer<T, IPayloadContext> handler) {
        // The codec goes unused, so payloads are never encoded.
        TO_SERVER.put(type, (BiConsumer) handler);
        return this;
    }
}
