package fa;

/** Stands for a Firebase local storage type: an event the local store saves. */
public class LocalEvent {
}
