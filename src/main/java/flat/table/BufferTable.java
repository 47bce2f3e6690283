/*
 * Reads fields of a table stored in a ByteBuffer: init records the table position and finds its
 * vtable, and the other methods turn offsets into absolute buffer positions. init must run before
 * any other method.
 */
package flat.table;

import java.nio.ByteBuffer;

public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public BufferTable() {
        // Constructing any table makes sure the shared ReaderHolder instance exists.
        ReaderHolder.getInstance(); // 确保默认实例已创建
    }

    // 获取相对于字段偏移量指向的实际数据位置
    public int getIndirect(int relativeOffset) {
        int offset = relativeOffset;
        return offset + buffer.getInt(offset);
    }

    // 根据字段索引获取其在 Table 中的实际偏移量
    public int getFieldOffset(int fieldIndex) {
        int vtableOffset = vtableStart + fieldIndex;
        // Indexes at or past vtableSize report 0.
        return fieldIndex < vtableSize ? buffer.getShort(vtableOffset) : 0;
    }

    public void init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            // The int at the table start is a signed distance back to the vtable, whose first
            // short is read as its size.
            vtableStart = position - this.buffer.getInt(position);
            vtableSize = this.buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            vtableStart = 0;
            vtableSize = 0;
        }
    }

    // 获取数组在缓冲区中的起始位置
    public int getVector(int offset) {
        offset += position;
        // A vector starts with a 4-byte length, which is skipped here and read by getVectorLength.
        return offset + buffer.getInt(offset) + 4; // skip length prefix
    }

    // 获取数组的长度
    public int getVectorLength(int offset) {
        offset += position;
        offset += buffer.getInt(offset);
        return buffer.getInt(offset);
    }
}
