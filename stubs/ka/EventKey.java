package ka;

/** Stands for a Firebase local storage type: the id of a stored event or scope. */
public class EventKey {
}
