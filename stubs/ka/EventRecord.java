package ka;

/** Stands for a Firebase local storage type: a stored event as found by id. */
public class EventRecord {
}
