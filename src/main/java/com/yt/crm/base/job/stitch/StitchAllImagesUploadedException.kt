/*
 * Runtime exception whose fixed message says every image is already uploaded.
 */
package com.yt.crm.base.job.stitch

class StitchAllImagesUploadedException(
):RuntimeException("all images is uploaded")
