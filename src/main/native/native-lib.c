/*
 * native-lib: the app's JNI library. stringSystemFile() hands ZipUnZipAsync the
 * backup zip password. The value is not in this source: the build passes it in
 * as ZIP_PASSWORD (tools/android-prepare.sh, from GOALTRACKER_ZIP_PASSWORD).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_norlero_saving_goaltracker_backupRestore_ZipUnZipAsync_stringSystemFile(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, ZIP_PASSWORD);
}
