package cn.zalrerio.ui.widget.image;

/**
 * <p>
 * 自定义图片上传需要传递的数据需要实现该接口。用于方便的更改上传区域的图片
 * </p>
 * <p>
 * Data you want to transfer needs to implement this interface, which is used to flexibly
 * change the image in the upload area
 * </p>
 */
public interface IUpload {

    /**
     * True marks the trailing add slot; the grid shows the placeholder for it and loads no image.
     */
    boolean isPlaceHolder();

    String getImagePath();
}
