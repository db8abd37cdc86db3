// Stand-in for Firebase Realtime Database's DatabaseError, under the name its callers import.
package aa;

public class a_2 {
}
