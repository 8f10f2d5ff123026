/*
 * A mutable bean whose public fields are filled one by one while reading. lineNumber starts at -1
 * and the strings start as null.
 */
package app.json;

/** A stack trace element as it is read from JSON, before the element is made. */
public class StackTraceData {
    public String declaringClass;
    public String methodName;
    public String fileName;
    public int lineNumber = -1;
    public String classLoaderName;
    public String moduleName;
    public String moduleVersion;
}
