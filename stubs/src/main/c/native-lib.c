/* Stands in for the lens camera vendor's libnative-lib.so, which StitchCameraActivity and PPZCameraActivity load; they call none of its functions. */
