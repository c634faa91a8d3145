/*
 * Stand-in for the native game library native_methods, which is not part of this project: each of
 * the 12 JNI functions that NativeMethods declares only reports its call and its arguments through
 * android.util.Log under the tag "native_methods"; handleBackButton answers false.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *message) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "native_methods"),
			(*env)->NewStringUTF(env, message));
}

static void reportTouch(JNIEnv *env, const char *name, jfloat x, jfloat y) {
	char message[64];
	snprintf(message, sizeof message, "%s %.1f %.1f", name, x, y);
	report(env, message);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_init(JNIEnv *env, jclass cls) {
	report(env, "init");
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_cleanup(JNIEnv *env, jclass cls) {
	report(env, "cleanup");
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_resize(JNIEnv *env, jclass cls,
		jint width, jint height) {
	char message[64];
	snprintf(message, sizeof message, "resize %d %d", width, height);
	report(env, message);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_render(JNIEnv *env, jclass cls) {
	report(env, "render");
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_update(JNIEnv *env, jclass cls,
		jdouble deltaTime) {
	char message[64];
	snprintf(message, sizeof message, "update %.3f", deltaTime);
	report(env, message);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_pause(JNIEnv *env, jclass cls) {
	report(env, "pause");
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_resume(JNIEnv *env, jclass cls) {
	report(env, "resume");
}

JNIEXPORT jboolean JNICALL Java_elvatix_android_games_eraseit_NativeMethods_handleBackButton(JNIEnv *env,
		jclass cls) {
	report(env, "handleBackButton");
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_touchesBegan(JNIEnv *env, jclass cls,
		jfloat x, jfloat y) {
	reportTouch(env, "touchesBegan", x, y);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_touchesMoved(JNIEnv *env, jclass cls,
		jfloat x, jfloat y) {
	reportTouch(env, "touchesMoved", x, y);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_touchesCancelled(JNIEnv *env,
		jclass cls, jfloat x, jfloat y) {
	reportTouch(env, "touchesCancelled", x, y);
}

JNIEXPORT void JNICALL Java_elvatix_android_games_eraseit_NativeMethods_touchesEnded(JNIEnv *env, jclass cls,
		jfloat x, jfloat y) {
	reportTouch(env, "touchesEnded", x, y);
}
