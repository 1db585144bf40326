/* Stand-in for the game's native code: receives AthenaHelper.requestCMessage and logs it through
 * android.util.Log under the tag "game", so a run shows what the game got. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_vn_selnovel_AthenaHelper_requestCMessage(JNIEnv *env, jclass cls, jint cmd, jstring data)
{
    const char *text = data ? (*env)->GetStringUTFChars(env, data, NULL) : NULL;
    char message[4096];
    snprintf(message, sizeof message, "requestCMessage cmd=%d data=%s", (int) cmd, text ? text : "null");
    if (text)
        (*env)->ReleaseStringUTFChars(env, data, text);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, message));
}
