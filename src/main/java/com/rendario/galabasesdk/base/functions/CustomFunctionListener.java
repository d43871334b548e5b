/*
 * Callback that takes a function name and a parameter string and returns the string passed back to
 * the caller.
 */
package com.rendario.galabasesdk.base.functions;

public interface CustomFunctionListener {
    String onEvent(String functionName,String parameter);
}
