package com.lornebex.tattoonmyphoto;

// SKELETON: helper fills in.
public class CropImageProcessor {
}
