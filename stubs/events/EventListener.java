// Stand-in for Firebase components' EventHandler: handed each event it subscribed to.
package events;

public interface EventListener {
    void onEvent(EventData event);
}
