// Stand-in for NeoForge: makes an entry when first asked.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }

    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        return new Supplier<>() {
            private I value;

            public I get() { return value == null ? value = factory.get() : value; }
        };
    }

    /**
     * Empty here, whereas NeoForge hooks its registry events onto the bus.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) {}
}
