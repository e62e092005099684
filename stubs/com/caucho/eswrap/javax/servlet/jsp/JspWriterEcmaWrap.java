// Stand-in for the script engine's short forms of out's methods: a JspWriter is a Writer.
package com.caucho.eswrap.javax.servlet.jsp;

import com.caucho.eswrap.java.io.WriterEcmaWrap;

public class JspWriterEcmaWrap extends WriterEcmaWrap {
}
