package com.yt.mall.share;

import java.io.Serializable;

/** What a share poster is made of (the share screen keeps one; it carries no fields yet). */
public class MakeSharePicInfo implements Serializable {
}
