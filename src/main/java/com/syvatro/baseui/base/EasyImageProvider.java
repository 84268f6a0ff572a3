package com.syvatro.baseui.base;

import androidx.core.content.FileProvider;

/**
 * A distinct subclass gives a separate manifest provider entry, with its own authority and paths,
 * that does not clash with other FileProvider declarations.
 */
public class EasyImageProvider extends FileProvider {

}
/**
 * provider {
 * <p>
 * authorities：内容提供者的授权信息。需要设置authorities属性，表示这个ContentProvider被访问时的URI；
 * <p>
 * exported：是否让其他程序使用该ContentProvider。若为true，外界可以使用该ContentProvider；
 * <p>
 * name：该ContentProvider的类名，包名是manifest标签指定的包名；
 * <p>
 * enable:系统是否默认初始化该ContentProvider。可以在manifest标签中用initOrder属性指定初始化顺序；
 * <p>
 * readPermission：读权限；
 * <p>
 * writePermission：写权限；
 * <p>
 * permission：读写都需要的权限。（如果设置了writePermission，readPermission也是必须的）
 * <p>
 * <p>
 * grantUriPermissions：表示是否允许授权读写特定的URI
 * }
 * grantUriPermissions元素
 * <p>
 * <p>
 * path：标识临时被授权程序可读写的URI的path部分；
 * <p>
 * pathPattern：标识临时被授权程序可读写的URI的path部分，但可加入通配符；
 * <p>
 * pathPrefix：标识临时被授权程序可读写的URI的path部分前缀
 */
