package fa;

/** Stands for a Firebase local storage type: the status an event is saved with. */
public class EventStatus {
}
