package com.rendario.galabasesdk.qq;

/**
 * 自动生成的静态类
 * */
public final class R {
	private R() {
	}

}
