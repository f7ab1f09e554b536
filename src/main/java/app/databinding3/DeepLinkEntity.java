/*
 * Mutable holder for one deep_link row: DeepLinkDao maps its numeric _id and eleven nullable
 * strings to table columns.
 */
package app.databinding3;

public class DeepLinkEntity {
  public static final String TABLE_NAME = "deep_link";
  public String buttonText;
  public String buttonURL;
  public String id;
  public String imageURL;
  public long _id;
  public String sound;
  public String soundBackup;
  public String template;
  public String text;
  public String timestamp;
  public String title;
  public String url;
}
