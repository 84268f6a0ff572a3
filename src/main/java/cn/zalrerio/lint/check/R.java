package cn.zalrerio.lint.check;

public final class R {
    private R(){}
}
