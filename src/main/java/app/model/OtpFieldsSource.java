/*
 * Declares one method, getOtpCode, which returns an untyped Object.
 */
package app.model;

/** Gives the OTP screen's fields, and checks the code once the last one is filled. */
public interface OtpFieldsSource {
    Object getOtpCode();
}
