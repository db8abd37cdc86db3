package na;

/** Stands for a Firebase local storage type (obfuscated name): a status update of stored events. */
public class n_2 {
}
