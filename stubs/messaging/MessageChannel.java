// Stand-in for a library's message channel (the callers do not name the library): a receiver is
// handed each message sent on it.
package messaging;

public interface MessageChannel {
    interface Receiver {
        void receive(String message);
    }
}
