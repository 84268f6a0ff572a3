/*
 * Holds the base server address and a task path segment.
 */
package com.lansatec.lenzenginelibrary.constants;

/**
 * 服务器常量类
 */

public interface ServerConstant {


    /*-------------------------服务器地址------------------------*/
    String SERVER_URL = "http://files.taskhost.example";

    String TASK_PATH = "taskhost-task";

}
