// Stand-in for protobuf-lite's extension registry (shortened name x_2).
package com.google.protobuf;

public class x_2 {
}
