// Stand-in for Fabric API's Event: listeners kept in order, reached through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    /** Host-only: the factory turns the registered listeners into the one invoker. */
    public Event(Function<List<T>, T> invokerFactory) { this.invokerFactory = invokerFactory; }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invokerFactory.apply(List.copyOf(listeners)); }
}
