/*
 * Mutable user fields, each null until assigned.
 */
package app.handlers;

public final class UserInfoDraft {
    public String nik;
    public String name;
    public String email;
    public String address;
    public String phone;
    public String password;
}
