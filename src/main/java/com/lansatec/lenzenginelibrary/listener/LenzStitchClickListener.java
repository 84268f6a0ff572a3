package com.lansatec.lenzenginelibrary.listener;

import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean;

import java.util.List;

/**
 * CallbackManager.notifyStitchInfo calls notifyStitchInfo first and then notifyStitchImgs on the
 * same listener.
 */
public interface LenzStitchClickListener {
    /**
     * 回传拍照的图片地址
     *
     * @param imgPath      图片拍照的地址
     */
    public void notifyImgPath(String imgPath, String cameraImgUrl);

    /**
     * 拼接完毕通知上层
     *
     * @param stitchImgInfos 拼接后需要的信息
     * @param isCancel       是否取消了拼接
     */
    public void notifyStitchInfo(List<LenzStitchInfoBean> stitchImgInfos, boolean isCancel);

    /**
     * @param stitchImgs 拼接图片的地址
     */
    public void notifyStitchImgs(List<String> stitchImgs);
}
