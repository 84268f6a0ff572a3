/*
 * Integer error codes 8000 through 8006 for user id, init, area expose and database failures.
 */
package com.zalrerio.codeless.exception;

public interface ErrorCode {

    int USERID_EMPTY = 8000;

    int INIT_FAILED = 8001;

    int DATABASE_ERROR = 8002;

    int AREA_EXPOSE_ERROR = 8003;

    int DATABASE_WRITE_ERROR = 8004;

    int DATABASE_READ_ERROR = 8005;

    int DATABASE_INIT_FAILED = 8006;

}
