/*
 * Holds one VertexBufferObjectManager in a static field and passes it to every AndEngine
 * rectangle, sprite, animated sprite and text it creates, so callers supply only positions, sizes,
 * textures and fonts. initialize must run first: until then the field is null and each create
 * method passes null to the constructor. Calling initialize again replaces the manager for objects
 * made afterwards.
 */
package com.obtaro.resource;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ObjectFactory {

    private static VertexBufferObjectManager mVertexBufferObject;
    
    public static void initialize(VertexBufferObjectManager pVertexBufferObject) {
        mVertexBufferObject = pVertexBufferObject;
    }
    
    public static Rectangle createRectangle(float pX,float pY,float pWidth,float pHeight) {
        return new Rectangle(pX, pY, pWidth, pHeight, ObjectFactory.mVertexBufferObject);
    }
    
    public static Sprite createSprite(float pX, float pY, ITextureRegion pTextureRegion) {
        return new Sprite(pX, pY, pTextureRegion, ObjectFactory.mVertexBufferObject);
    }
    
    public static Sprite createSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion) {
        return new Sprite(pX, pY, pWidth, pHeight, pTextureRegion, ObjectFactory.mVertexBufferObject);
    }
    
    public static AnimatedSprite createAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        return new AnimatedSprite(pX, pY, pTiledTextureRegion, ObjectFactory.mVertexBufferObject);
    }
    
    public static AnimatedSprite createAnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
        return new AnimatedSprite(pX, pY, pWidth, pHeight, pTiledTextureRegion, ObjectFactory.mVertexBufferObject);
    }
    
    /**
     * pMaximumCharacter fixes how many characters the Text can hold, so it must cover the longest
     * string later set on it.
     */
    public static Text createText(float pX, float pY,Font pFont, String pText, int pMaximumCharacter) {
        return new Text(pX, pY, pFont, pText, pMaximumCharacter, ObjectFactory.mVertexBufferObject);
    }
    
    /**
     * ParticleSystemMaster reads this to build its particle systems with the same manager.
     */
    public static VertexBufferObjectManager getVertexBufferObjectManager() {
        return ObjectFactory.mVertexBufferObject;
    }
}
