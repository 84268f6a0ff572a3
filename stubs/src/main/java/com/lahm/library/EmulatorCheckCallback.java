// Stand-in for EasyProtector (not served here): receives the emulator check's detail text.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
