/*
 * Binds a book's title field directly into a label's text field, and the size of its chapter list
 * through a converter into the label's private setCaption method. Both bindings go into a
 * registry, whose update pushes their values. Each observer must first store a value, because a
 * binding sends what its observer last stored.
 */
import info.silin.an10na.bind.BindingRegistry;
import info.silin.an10na.bind.ConvertingDataBinding;
import info.silin.an10na.bind.DirectDataBinding;
import info.silin.an10na.converter.CollectionSizeConverter;
import java.util.Collection;
import java.util.List;

public class Example {

    static class Book {
        private String title = "Dune";
        private List<String> chapters = List.of("One", "Two", "Three");
    }

    static class Label {
        private String text;
        private String caption;

        private void setCaption(String caption) {
            this.caption = caption;
        }
    }

    /**
     * Raw types are needed because Collection.class cannot carry a type argument, so the
     * converting binding is declared over raw Collection.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) {
        Book book = new Book();
        Label label = new Label();
        DirectDataBinding<String> title = new DirectDataBinding<>(book, "title", false, label, "text", String.class, false);
        // The false flag reads the chapters field, and the true flag finds setCaption as a method
        // taking one String, which may be private.
        ConvertingDataBinding<Collection, String> chapters = new ConvertingDataBinding<>(book, "chapters", false, Collection.class, label, "setCaption", String.class, true, new CollectionSizeConverter("Chapters: "));
        BindingRegistry registry = new BindingRegistry();
        registry.register("title", title);
        registry.register("chapters", chapters);

        // Without these calls the observers hold null, and the registry would write null into both
        // label members.
        title.getObserver().update();
        chapters.getObserver().update();
        registry.update();
        System.out.println(label.text + ", " + label.caption);
    }

}
