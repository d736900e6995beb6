/* Stand-in for the native library "platinmods": it only loads, reporting JNI 1.6. */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006;
}
