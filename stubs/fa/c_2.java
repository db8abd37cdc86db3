package fa;

/** Stands for a Firebase local storage type (obfuscated name): an event the local store saves. */
public class c_2 {
}
