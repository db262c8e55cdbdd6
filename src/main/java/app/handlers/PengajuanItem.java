/*
 * The fields are public and mutable and there is no constructor, so each one stays null until code
 * assigns it.
 */
package app.handlers;

/** One of the member's applications. */
public final class PengajuanItem {
    public String nomorPengajuan;
    public String icon;
    public String tipe;
    public String tanggal;
    public String status;
    public String statusText;
    public String content;
    public String buktiTransfer;
}
