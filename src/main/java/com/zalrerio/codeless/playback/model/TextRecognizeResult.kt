package com.zalrerio.codeless.playback.model

import java.io.Serializable

/**
 * Description: 文本识别对象
 **/
class TextRecognizeResult(
    val text: String?, //输入的压测文本
    val isDim: String, //1代表要脱敏
    val type: String? //find：查找文本，verify：校验文本，其他：不识别文本
) : Serializable
