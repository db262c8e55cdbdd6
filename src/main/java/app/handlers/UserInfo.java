/*
 * Immutable holder for one user's identity and password strings.
 */
package app.handlers;

public final class UserInfo {
    public final String nik;
    public final String name;
    public final String email;
    public final String note;
    public final String password;

    public UserInfo(String dataobestring, String nikstring, String namestring, String emailstring, String passwordstring) {
        // Fields come from nikstring through passwordstring; note is always the empty string.
        nik = nikstring;
        name = namestring;
        email = emailstring;
        note = "";
        password = passwordstring;
    }
}
