// Stand-in for Firebase components' Event: a published value of some type.
package events;

public class EventData {
    public final Class<?> type;
    public final Object payload;

    public EventData(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
