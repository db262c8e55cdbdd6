// Stand-in for RealmConfiguration.Builder (see d_2): b is the realm's file name.
package io.realm;

public class e0_2 {
    public String b = "default.realm";

    public e0_2 a() {
        return this;
    }
}
