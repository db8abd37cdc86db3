package na;

/** Stands for a Firebase local storage type: a status update of stored events. */
public class StatusUpdate {
}
