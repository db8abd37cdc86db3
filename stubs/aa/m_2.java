// Stand-in for Firebase Realtime Database's ValueEventListener, under the name its callers import:
// a(snapshot) is onDataChange, b(error) is onCancelled.
package aa;

import z6.d0_2;

public interface m_2 {
    void a(d0_2 snapshot);

    void b(a_2 error);
}
