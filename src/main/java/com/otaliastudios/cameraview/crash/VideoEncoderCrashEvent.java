/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.otaliastudios.cameraview.crash;

public class VideoEncoderCrashEvent {
}
