/*
 * Picks camera preview and picture sizes from lists of Camera.Size. chooseCameraSizes pairs a
 * preview with a picture of identical aspect ratio near a chosen resolution level. findBestSize,
 * findSizeForRatio and findSizeByAspect each pick one size by ratio and bounds, and
 * findIndexByWidth locates a size by width. Several pickers sort the caller's list in place with
 * the ascending comparator and then scan from the end, so their first hit is the largest
 * candidate; findBestSize also trims that list. A 5000-pixel cap and a 4000 x 3000 check hold
 * results below the largest sensor sizes.
 */
package com.lansatec.lenzenginelibrary.util;

import android.hardware.Camera;

import com.lansatec.lenzenginelibrary.camera.size.CameraSizes;
import com.lansatec.lenzenginelibrary.constants.ScreenConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraSizeUtils {

    /**
     * Scans previews in list order. For each preview whose height/width ratio is at least the
     * surface's width/height ratio, it looks for a picture with exactly the same float ratio, and
     * the level then decides whether that pair is taken. A null list or a zero surface side
     * returns the fresh CameraSizes with no sizes set by this method. So does a scan that never
     * meets an exact target or a preview smaller than the target. For levels 2 to 5 the result is
     * null when the fallback preview is at least 4000 x 3000, so callers must handle null.
     */
    public static CameraSizes chooseCameraSizes(List<Camera.Size> supportedPictureSizes, List<Camera.Size> supportedPreviewSizes,
                                                int surfaceViewW, int surfaceViewH, int optimumLevel){
        CameraSizes cameraSizes = new CameraSizes();

        // backupSize holds the latest preview seen so far that is at least the target, paired with
        // its first matching picture. The scan falls back to it once a preview smaller than the
        // target appears.
        CameraSizes backupSize = new CameraSizes();
        if(supportedPictureSizes != null && supportedPreviewSizes != null && surfaceViewW !=0 && surfaceViewH != 0){
            // Orientation is mixed on purpose: the surface ratio is width over height, while size
            // ratios are height over width. A portrait 1080 x 1920 surface (0.5625) therefore
            // lines up with a landscape 1920 x 1080 preview (1080/1920 = 0.5625).
            float surfaceViewRatio = (float) surfaceViewW / surfaceViewH;

            // The label lets a decision made deep inside the nested loops end both loops at once.
            mainLoop:
            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                Camera.Size previewSize = supportedPreviewSizes.get(i);
                // Null or zero-sided previews are skipped, so no ratio is ever computed from a
                // zero side.
                if(previewSize != null && previewSize.width!=0 && previewSize.height!=0){
                    float previewRatio = (float) previewSize.height / previewSize.width;

                    // Previews with a smaller ratio than the surface are passed over. For a 1080 x
                    // 1920 surface, 4:3 previews (0.75) pass and 18:9 previews (0.5) do not.
                    if (previewRatio >= surfaceViewRatio) {
                        for (int j = 0; j < supportedPictureSizes.size(); j++) {
                            Camera.Size pictureSize = supportedPictureSizes.get(j);
                            if(pictureSize != null && pictureSize.width !=0 && pictureSize.height !=0){
                                float pictureRatio = (float) pictureSize.height / pictureSize.width;
                                // Exact float equality: 1920 x 1080 and 3840 x 2160 both give
                                // 0.5625 and pair up, while sizes whose ratios are merely close
                                // are rejected.
                                if (previewRatio == pictureRatio) {

                                    if (optimumLevel == 1) {//3840 x 2160
                                        // An exact match of the level's target dimensions is taken
                                        // at once and ends both loops.
                                        if (previewSize.width == ScreenConstant.UHD_LONG_SIDE && previewSize.height == ScreenConstant.UHD_SHORT_SIDE) {
                                            cameraSizes.setPreviewSize(previewSize);
                                            cameraSizes.setPictureSize(pictureSize);
                                            break mainLoop;
                                        }
                                        else  if (previewSize.width >= ScreenConstant.UHD_LONG_SIDE && previewSize.height >= ScreenConstant.UHD_SHORT_SIDE) {
                                            // A preview larger than the target becomes the backup.
                                            // The equals check keeps the first matching picture
                                            // for that preview, because later pictures with the
                                            // same preview would otherwise overwrite it.
                                            if(!previewSize.equals(backupSize.getPreviewSize())) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                        }
                                        else {
                                            // The first preview smaller than the target ends the
                                            // scan. If no larger preview was stored, this smaller
                                            // one is used, and the backup pair becomes the result.
                                            // When the lists run from large to small, this yields
                                            // the smallest size still at or above the target.
                                            if(backupSize.getPreviewSize() == null || backupSize.getPictureSize() == null) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                            cameraSizes.setPreviewSize(backupSize.getPreviewSize());
                                            cameraSizes.setPictureSize(backupSize.getPictureSize());
                                            break mainLoop;
                                        }
                                    } else if (optimumLevel == 2) {//1920 x 1080
                                        if (previewSize.width == ScreenConstant.FHD_LONG_SIDE && previewSize.height == ScreenConstant.FHD_SHORT_SIDE) {
                                            cameraSizes.setPreviewSize(previewSize);
                                            cameraSizes.setPictureSize(pictureSize);
                                            break mainLoop;
                                        }
                                        else  if (previewSize.width >= ScreenConstant.FHD_LONG_SIDE && previewSize.height >= ScreenConstant.FHD_SHORT_SIDE) {
                                            if(!previewSize.equals(backupSize.getPreviewSize())) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                        }
                                        else {
                                            if(backupSize.getPreviewSize() == null || backupSize.getPictureSize() == null) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }

                                            cameraSizes.setPreviewSize(backupSize.getPreviewSize());
                                            cameraSizes.setPictureSize(backupSize.getPictureSize());


                                            // Unlike level 1, levels 2 to 5 reject a fallback of
                                            // 4000 x 3000 or more by making the whole result null,
                                            // rather than returning a size far above the requested
                                            // level.
                                            if(cameraSizes.getPreviewSize() != null && isTooLargeForLevel(cameraSizes.getPreviewSize().width, cameraSizes.getPreviewSize().height, optimumLevel)){
                                                cameraSizes = null;
                                                break mainLoop;
                                            }

                                            // A fallback below that limit stands as the result.
                                            break mainLoop;
                                        }
                                    }  else if (optimumLevel == 3) {//1280 x 720
                                        // Applies the same three-way choice as the levels above
                                        // (exact target, larger backup, fallback), against the HD
                                        // constants.
                                        if (previewSize.width == ScreenConstant.HD_LONG_SIDE && previewSize.height == ScreenConstant.HD_SHORT_SIDE) {
                                            cameraSizes.setPreviewSize(previewSize);
                                            cameraSizes.setPictureSize(pictureSize);
                                            break mainLoop;
                                        }
                                        else  if (previewSize.width >= ScreenConstant.HD_LONG_SIDE && previewSize.height >= ScreenConstant.HD_SHORT_SIDE) {
                                            if(!previewSize.equals(backupSize.getPreviewSize())) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                        }
                                        else {
                                            if(backupSize.getPreviewSize() == null || backupSize.getPictureSize() == null) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                            cameraSizes.setPreviewSize(backupSize.getPreviewSize());
                                            cameraSizes.setPictureSize(backupSize.getPictureSize());

                                            if(cameraSizes.getPreviewSize() != null && isTooLargeForLevel(cameraSizes.getPreviewSize().width, cameraSizes.getPreviewSize().height, optimumLevel)){
                                                cameraSizes = null;
                                                break mainLoop;
                                            }
                                            break mainLoop;
                                        }
                                    } else if (optimumLevel == 4) {//960 x 540
                                        // Applies the same three-way choice, against the half-FHD
                                        // constants.
                                        if (previewSize.width == ScreenConstant.HALF_FHD_LONG_SIDE && previewSize.height == ScreenConstant.HALF_FHD_SHORT_SIDE) {
                                            cameraSizes.setPreviewSize(previewSize);
                                            cameraSizes.setPictureSize(pictureSize);
                                            break mainLoop;
                                        }
                                        else  if (previewSize.width >= ScreenConstant.HALF_FHD_LONG_SIDE && previewSize.height >= ScreenConstant.HALF_FHD_SHORT_SIDE) {
                                            if(!previewSize.equals(backupSize.getPreviewSize())) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                        }
                                        else {
                                            if(backupSize.getPreviewSize() == null || backupSize.getPictureSize() == null) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                            cameraSizes.setPreviewSize(backupSize.getPreviewSize());
                                            cameraSizes.setPictureSize(backupSize.getPictureSize());

                                            if(cameraSizes.getPreviewSize() != null && isTooLargeForLevel(cameraSizes.getPreviewSize().width, cameraSizes.getPreviewSize().height, optimumLevel)){
                                                cameraSizes = null;
                                                break mainLoop;
                                            }
                                            break mainLoop;
                                        }
                                    } else if (optimumLevel == 5) {//800 x 480
                                        // Level 5 pairs the WVGA long side with the SD short side
                                        // as its target.
                                        if (previewSize.width == ScreenConstant.WVGA_LONG_SIDE && previewSize.height == ScreenConstant.SD_SHORT_SIDE) {
                                            cameraSizes.setPreviewSize(previewSize);
                                            cameraSizes.setPictureSize(pictureSize);
                                            break mainLoop;
                                        }
                                        else  if (previewSize.width >= ScreenConstant.WVGA_LONG_SIDE && previewSize.height >= ScreenConstant.SD_SHORT_SIDE) {
                                            if(!previewSize.equals(backupSize.getPreviewSize())) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                        }
                                        else {
                                            if(backupSize.getPreviewSize() == null || backupSize.getPictureSize() == null) {
                                                backupSize.setPreviewSize(previewSize);
                                                backupSize.setPictureSize(pictureSize);
                                            }
                                            cameraSizes.setPreviewSize(backupSize.getPreviewSize());
                                            cameraSizes.setPictureSize(backupSize.getPictureSize());

                                            if(cameraSizes.getPreviewSize() != null && isTooLargeForLevel(cameraSizes.getPreviewSize().width, cameraSizes.getPreviewSize().height, optimumLevel)){
                                                cameraSizes = null;
                                                break mainLoop;
                                            }
                                            break mainLoop;
                                        }
                                    }else{
                                        // Any other level value takes the first preview/picture
                                        // pair that passes the ratio checks.
                                        cameraSizes.setPreviewSize(previewSize);
                                        cameraSizes.setPictureSize(pictureSize);
                                        break mainLoop;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null is possible here only through the 4000 x 3000 rejection for levels 2 to 5.
        return cameraSizes;
    }

    /**
     * Flags sizes of at least 4000 on the width and 3000 on the height, but only for levels 2 and
     * above; level 1 and below never count as too large. For example, 4032 x 3024 at level 3 gives
     * true, and 4000 x 2250 gives false.
     */
    private static boolean isTooLargeForLevel(int width, int height, int optlevel){
        if(optlevel >= 2){
            if(width >=4000 && height >=3000){
                return true;
            }
        }
        return false;
    }

    /**
     * Mutates presentSizes. retainAll keeps only sizes that also appear in onnxSizes (Camera.Size
     * equality compares width and height), and the list is then sorted ascending, so the caller
     * sees the trimmed, sorted list afterwards. Returns null for: null lists, an empty
     * intersection, no size passing the ratio and bounds tests, or a zero-sided result.
     */
    public static Camera.Size findBestSize(List<Camera.Size> presentSizes, List<Camera.Size> onnxSizes, int surfaceW, int surfaceH) {
        Camera.Size bestSize = null;
        Camera.Size closestSize = null;
        if(presentSizes!= null && onnxSizes!=null){
            presentSizes.retainAll(onnxSizes);
            Collections.sort(presentSizes, new AscendingSizeComparator());
            boolean foundSize = false;
            if(surfaceW !=0 && surfaceH != 0) {
                // An exact match is tried first, with the surface sides swapped: a 1080 x 1920
                // surface matches a 1920 x 1080 size.
                for (int i = presentSizes.size() - 1; i >= 0; i--) {
                    if (presentSizes.get(i).width == surfaceH && presentSizes.get(i).height == surfaceW) {
                        foundSize = true;
                        bestSize = presentSizes.get(i);
                        break;
                    }
                }
            }
            if(!foundSize) {// largest size within 0.4 of the surface ratio and at least 1280 x 720
                for (int i =  presentSizes.size() - 1; i >=0; i--) {
                    // A zero surface side or a zero-height size can't give a ratio, so the largest
                    // remaining size is taken outright. Because foundSize stays false, that choice
                    // survives the step below.
                    if(surfaceW == 0 || surfaceH == 0 || presentSizes.get(i).height == 0){
                        bestSize = presentSizes.get(presentSizes.size() - 1);
                        break;
                    }
                    double ratio = (float) presentSizes.get(i).width / presentSizes.get(i).height;
                    // Size ratio is width/height and surface ratio is height/width, so both are
                    // long side over short side. For a 1080 x 2340 surface the window is about
                    // 1.77 to 2.57: 1920 x 1080 (1.78) qualifies, and 1440 x 1080 (1.33) does not.
                    double surfaceRatio = (float) surfaceH / surfaceW;
                    if(ratio >= surfaceRatio - 0.4 && ratio <= surfaceRatio + 0.4) {
                        // Within the ratio window, the first size scanned from the end with both
                        // sides from 1280 x 720 (the HD constants) up to 5000 wins, which is the
                        // largest such size in the sorted list.
                        if(presentSizes.get(i).width >= ScreenConstant.HD_LONG_SIDE && presentSizes.get(i).height >= ScreenConstant.HD_SHORT_SIDE && presentSizes.get(i).width <= 5000 && presentSizes.get(i).height <= 5000) {

                            closestSize = presentSizes.get(i);
                            foundSize = true;
                            break;
                        }
                    }
                }

                if(foundSize)
                    bestSize = closestSize;

            }

            // A zero-sided pick, possible via the fallback above, is turned into null.
            if(bestSize != null && (bestSize.width == 0 || bestSize.height == 0))
                bestSize = null;
        }

        return bestSize;

    }

    /**
     * Sorts presentSizes ascending in place. Returns the largest size whose height/width equals
     * p_w/p_h exactly and whose sides are both at most 5000. With no ratio match it returns the
     * largest size within 5000, and failing that, the largest size of all. For example, p_w 3 and
     * p_h 4 give 0.75, which matches 1280 x 960 and 4000 x 3000, so 4000 x 3000 is returned. The
     * list must be non-null and non-empty: an empty list reaches get(-1), which throws
     * IndexOutOfBoundsException.
     */
    public static Camera.Size findSizeForRatio(List<Camera.Size> presentSizes, int p_w , int p_h) {
        Camera.Size reqSize = null;
        float fixedRatio = (float) p_w/p_h;

        Collections.sort(presentSizes, new AscendingSizeComparator());
        List<Camera.Size> reqRatios = new ArrayList();
        for(Camera.Size size : presentSizes){
            float currentRatio = (float)size.height / size.width;
            if(fixedRatio == currentRatio){
                reqRatios.add(size);
            }
        }

        if(reqRatios.size() > 0){
            for(int i = reqRatios.size() - 1; i >=0 ; i--){
                if(reqRatios.get(i).width<= 5000 && reqRatios.get(i).height <= 5000) {
                    reqSize = reqRatios.get(i);
                    break;
                }
            }
        }else{
            for (int i =  presentSizes.size() - 1; i >=0; i--) {
                if(presentSizes.get(i).width<= 5000 && presentSizes.get(i).height <= 5000) {
                    reqSize = presentSizes.get(i);
                    break;
                }
            }
        }

        if(reqSize== null){
            reqSize = presentSizes.get(presentSizes.size()-1);
        }

        return reqSize;
    }

    /**
     * Compares each size's long-side/short-side ratio, whatever its orientation, with aspectRatio
     * by exact float equality. The list is sorted ascending in place and later matches overwrite
     * earlier ones, so the largest match wins. For example, 16f/9f matches both 1280 x 720 and
     * 1920 x 1080 and yields 1920 x 1080. Without a match it picks the largest exact 4:3 size, and
     * returns null if there is none.
     */
    public static Camera.Size findSizeByAspect(List<Camera.Size> list, float aspectRatio) {
        Camera.Size reqSize = null;
        Collections.sort(list, new AscendingSizeComparator());

        float currentRatio = 0;
        for(Camera.Size size : list){
            float ratio = 0;
            if(size.width > size.height)
                ratio = (float) size.width/size.height;
            else
                ratio = (float) size.height/size.width;

            currentRatio = ratio - aspectRatio;
            if(currentRatio == 0)
                reqSize = size;
        }

        if(reqSize == null){
            for(Camera.Size size : list){
                float ratio = 0;
                if(size.width > size.height)
                    ratio = (float) size.width/size.height;
                else
                    ratio = (float) size.height/size.width;

                if(ratio == 4f / 3f)
                    reqSize = size;
            }

        }

        return reqSize;
    }

    /**
     * Returns the index of the first size whose width equals requiredW. With no match it returns
     * the middle index size/2 (5 sizes give 2), which is 0 for an empty list. A null list gives
     * -1.
     */
    public static int findIndexByWidth(List<Camera.Size> supportedSizes, int requiredW) {
        int index = -1;
        if (supportedSizes != null) {
            for (int i = 0; i < supportedSizes.size(); i++) {
                if (Math.abs(requiredW - supportedSizes.get(i).width) == 0) {
                    index = i;
                    break;
                }
            }

            if(index == -1) {
                index = supportedSizes.size() / 2;
            }
        }

        return index;
    }

    /**
     * Orders sizes by width and then by height, both ascending, and returns 0 only when both sides
     * are equal. For example, 1920 x 1080 against 1920 x 1440 ties on width with a smaller height,
     * so it returns -1 and 1920 x 1080 sorts first.
     */
    private static class AscendingSizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return compareSizes(lhs, rhs);
        }

        public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width >= rhs.width && (lhs.width != rhs.width || lhs.height >= rhs.height)) {
                return lhs.width == rhs.width && lhs.height == rhs.height ? 0 : 1;
            }
            return -1;
        }

    }

    /**
     * Sorts the given list in place, widest first, and returns that same list; null is returned
     * unchanged.
     */
    public static List<Camera.Size> sortDescending(List<Camera.Size> sizes) {
        if (sizes != null) {
            Collections.sort(sizes, new DescendingSizeComparator());
        }
        return sizes;
    }

    /**
     * Mirrors the ascending comparator: the same width-then-height test with 1 and -1 swapped, so
     * larger sizes sort first.
     */
    private static class DescendingSizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return compareSizes(lhs, rhs);
        }

        public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width >= rhs.width && (lhs.width != rhs.width || lhs.height >= rhs.height)) {
                return lhs.width == rhs.width && lhs.height == rhs.height ? 0 : -1;
            }
            return 1;
        }

    }

}
