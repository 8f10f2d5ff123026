package app.base;

/**
 * A node of a doubly-linked list, with links to the previous and next node.
 * 
 * @param <T> Type of linked nodes
 */
public interface DoublyLinked<T extends DoublyLinked<T>>
{
    DoublyLinked previous();
    DoublyLinked next();

    void setPrevious(DoublyLinked l);
    void setNext(DoublyLinked l);
}
