/*
 * Image entry made of img, urlimg, an isImg flag and an int isstatus, compared by value over all
 * four fields. urlimg starts as an empty string and changes only through setUrlimg.
 */
package com.midazo.threeheros.data;

import java.util.Objects;

public class ImageItem {

    private String img = "";
    private String urlimg = "";
    private boolean isImg = false;


    public ImageItem(String img, boolean isImg) {
        this.img = img;
        this.isImg = isImg;
    }

    public ImageItem(String img, boolean isImg,int isstatus) {
        this.img = img;
        this.isImg = isImg;
        this.isstatus=isstatus;
    }

    public String getImg() {
        return img;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public boolean isImg() {
        return isImg;
    }

  public void setImg(String img) {
    this.img = img;
  }

  public void setIsstatus(int isstatus) {
    this.isstatus = isstatus;
  }

  /**
   * Declared after the constructors, but its initializer runs before each constructor body, so the
   * value the three-argument constructor sets is kept.
   */
  private int isstatus = 0;
  public int getIsstatus(  ) {
    return this.isstatus;
  }



  public void setUrlimg(String urlimg) {
    this.urlimg = urlimg;
  }

  /**
   * The boolean overload of setImg sets isImg, while the String overload sets img.
   */
  public void setImg(boolean img) {
    isImg = img;
  }

  /**
   * Two items with the same img and urlimg but isstatus 0 and 1 are not equal. hashCode uses the
   * same four fields, so equal items hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if ( o == null || getClass() != o.getClass())
      return false;
    ImageItem imageItem = (ImageItem) o;
    return isImg == imageItem.isImg &&
            Objects.equals(img, imageItem.img)&&
            Objects.equals(urlimg, imageItem.urlimg)
            &&isstatus==imageItem.isstatus;
  }

  @Override
  public int hashCode() {
    return Objects.hash(img, urlimg, isImg,isstatus);
  }
}
