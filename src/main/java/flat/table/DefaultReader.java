package flat.table;

// ReaderHolder.getInstance() 的默认实例
public class DefaultReader extends ReaderHolder {
}
