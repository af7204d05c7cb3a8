// Stand-in for FirebaseDatabase: a gives the one instance, b its root reference.
package s7;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

public class f_2 {
    public static final f_2 instance = new f_2();

    public static f_2 a() {
        return instance;
    }

    public DatabaseReference b() {
        return new DatabaseReference(new ArrayList<>());
    }
}
