/*
 * Keeps one shared reader, created on the first call to getInstance as a DefaultReader.
 */
package flat.table;

public abstract class ReaderHolder {
    public static ReaderHolder instance;
    public static ReaderHolder getInstance() {
        if (instance == null) {
            //实例化
            instance = new DefaultReader();
        }
        return instance;
    }
}
