#!/usr/bin/env python3
"""Jetifies class files in place: rewrites android.support names to their AndroidX names in each class's constant pool.
Used by tools/android-res.sh for the served SmartRefreshLayout AAR, which is built on android.support.
Only CONSTANT_Utf8 entries change; indices stay, so the rest of the class file is untouched."""
import struct
import sys
from pathlib import Path

MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in MAP:
        text = text.replace(old, new)
    return text


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    pos, index, changed = 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + length]
            text = raw.decode("utf-8", "surrogatepass")
            new = rename(text)
            if new != text:
                changed = True
                raw = new.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out) if changed else None


for root in sys.argv[1:]:
    for path in Path(root).rglob("*.class"):
        result = jetify(path.read_bytes())
        if result is not None:
            path.write_bytes(result)
