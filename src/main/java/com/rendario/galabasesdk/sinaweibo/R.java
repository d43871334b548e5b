package com.rendario.galabasesdk.sinaweibo;

public final class R {
    private R() {
    }
}
