package org.cocos2dx.cpp.xieyi;

/** Called with true for ok, false for cancel. */
public interface FXCallback {
    void onResult(boolean isOk);
}
